/*
 * Wraps one call on a TicketApiResponse as a Runnable, so it can be handed to a handler or
 * executor; the kind fixed at construction picks which static method receives the owner.
 */
package com.tordaza.services.dispatch;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final TicketApiResponse owner;

    public TaskRunner(TicketApiResponse owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TicketApiResponse.runPendingWork(owner);
                return;
            case 1:
                TicketApiResponse.runQueuedWork(owner);
                return;
            case 2:
                TicketApiResponse.runDeferredWork(owner);
                return;
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            default:
                TicketApiResponse.runFallbackWork(owner);
        }
    }
}
