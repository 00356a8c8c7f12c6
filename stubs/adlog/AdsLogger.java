// Stand-in for the mobile ads SDK's internal client logger under the name the native ad observer
// imports; the same logger as logging.AdsLogger.
package adlog;

public class AdsLogger extends logging.AdsLogger {
}
