/*
 * Counts down the OTP resend wait for WhatsAppNumberFragment, ticking once a second for up to 46
 * seconds. Each tick writes straight into the fragment's count, secondsRemaining, progress bar and
 * wait text. When the seconds reach zero, the wait widgets give way to a resend button.
 */
package app.listeners2;

import android.os.CountDownTimer;
import android.view.View;

import com.nordavex.app.R;

public final class OtpCountDownTimer extends CountDownTimer {
    public final WhatsAppNumberFragment fragment;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // A null context means the fragment was never attached, so all view updates are skipped.
        if (this.fragment.context != null) {
            this.fragment.count = this.fragment.count + 1;
            this.fragment.progressBar.setProgress(100);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long l) {
        if (this.fragment.context != null) {
            this.fragment.count = this.fragment.count + 1;
            // Integer division over 46 steps: after 23 ticks the bar shows 23 * 100 / 46 = 50.
            this.fragment.progressBar.setProgress((this.fragment.count * 100) / (46 + 0));
            this.fragment.secondsRemaining = this.fragment.secondsRemaining - 1;
            this.fragment.waitText.setText(String.format(this.fragment.context.getString(R.string.otp_wait_time), new Object[]{this.fragment.secondsRemaining}));
            if (this.fragment.secondsRemaining == 0) {
                this.fragment.count = 0;
                this.fragment.secondsRemaining = 45;
                this.fragment.progressBar.setVisibility(View.INVISIBLE);
                this.fragment.waitText.setVisibility(View.INVISIBLE);
                this.fragment.getOTPButton.setVisibility(View.VISIBLE);
                this.fragment.getOTPButton.setText(this.fragment.context.getString(R.string.change_mobile_resend_sms));
            }
        }
    }

    public OtpCountDownTimer(WhatsAppNumberFragment whatsappNumberFragment) {
        super(46000L, 1000L);
        this.fragment = whatsappNumberFragment;
    }
}
