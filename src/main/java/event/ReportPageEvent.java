/*
 * Passes open unchanged to events.ReportPageEvent and adds nothing else.
 */
package event;

/**
 * events.ReportPageEvent under the name these callers import.
 */
public class ReportPageEvent extends events.ReportPageEvent {
    public ReportPageEvent(boolean open) {
        super(open);
    }
}
