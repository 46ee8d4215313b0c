/*
 * Starts a license check for the hero and then polls the shared static HeroObject.licenseResult
 * until VerificationCallback sets it to 50 on success or 79 on an error or failure. It reports
 * that code as an analytics event and sends it at once. On 79 it waits and then posts a notice to
 * the score board without end.
 */
package org.brivinex.edz.gameobjects.creatures;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.brivinex.edz.gameobjects.items.GameActivity;

final class HeroVerifyThread extends Thread {

	private HeroObject hero;

	HeroVerifyThread(HeroObject hero) {
		super();
		this.hero = hero;
	}

	@Override
	public final void run() {
		HeroObject.checkLicense(hero);
		
		// wait until the verification has reported a result (50 or 79)
		while(HeroObject.licenseResult != 79 && HeroObject.licenseResult != 50) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {				
			}
		}
		
		GoogleAnalyticsTracker.getInstance()
			.trackEvent("secondaryCheck", "status" + HeroObject.licenseResult , "status" + HeroObject.licenseResult , HeroObject.licenseResult);
		
		// dispatch sends the queued event straight away instead of leaving it for a later batch.
		GoogleAnalyticsTracker.getInstance().dispatch();
		
		if(HeroObject.licenseResult == 79) {
			try {
				// 155500 ms is about two and a half minutes before the notice starts. The text has
				// its filler character stripped and is then enqueued once a second in an endless
				// loop; only an exception ends the thread.
				Thread.sleep(155500);
			
				String message = "zWzozrzlzdz zNzoztz zLzozazdzezdz.z z zGzozozgzlzez'zsz zszezrzvzezrz zizsz zszazyziznzgz zyzozuz zdzizdznz'ztz zbzuzyz ztzhzez zgzazmzez!z\nzIzfz ztzhzaztz'zsz znzoztz ztzrzuzez zszizmzpzlzyz zpzrzezszsz zbzazczkz ztzoz zczlzozszez ztzhzez zgzazmzez zaznzdz zozpzeznz ztzhzez zgzazmzez zazgzaziznz.z\nzSzozmzeztzizmzezsz zGzozozgzlzez'zsz zszezrzvzezrz zhzazsz zgzlziztzczhzezsz.z ztzhzaznzkzsz zfzozrz ztzhzez zpzaztzizeznzczez!".replaceAll("z", "");
			
				while(true) {
					GameActivity.scoreBoard.enqueueText(message);					
					Thread.sleep(1000);
				}
			} catch(Exception e) {
				
			}
		}
	}
}
