/*
 * Runs one of two static UploadService tasks against the held service, chosen by mode, so the work
 * can be handed to a thread or executor.
 */
package com.nordavex.app.network.apicall.uploadService;

public final class UploadServiceRunnable implements Runnable
{
    public final int mode;
    public final UploadService service;
    public UploadServiceRunnable(UploadService service,final int mode){
        this.mode = mode;
        this.service = service;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: { UploadService.runPrimaryTask(service); }
            // Without this break, mode 0 would fall through and also run the secondary task.
            break;
            default: { UploadService.runSecondaryTask(service); }
        }
    }
}
