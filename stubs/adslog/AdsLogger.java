// Stand-in for the mobile ads SDK's internal client logger under the name AdManager imports;
// the same logger as logging.AdsLogger.
package adslog;

public class AdsLogger extends logging.AdsLogger {
}
