/*
 * Runs on the handler's thread and applies messages posted by the wheel's timer tasks: 1000
 * redraws the wheel, 3000 reports the selected item and 2000 starts the smooth scroll that settles
 * a fling. Any other code is ignored.
 */
package wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Handler implementation for scroll task
 */
public final class ScrollHandler extends Handler {

	public final static int  MSG_INVALIDATE              = 1000;
	public final static int  MSG_FLING_STATE             = 2000;
	public final static int  MSG_SCROLL_STOP             = 3000;
	/**
	 * Wheel view
	 */
	private final       WheelView wheelView;

	/**
	 * Constructor
	 *
	 * @param wheelView
	 * 		the wheel view
	 */
	public ScrollHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_INVALIDATE:
				wheelView.invalidate();
				break;

			case MSG_SCROLL_STOP: {
				wheelView.onItemSelected();
				break;
			}
			case MSG_FLING_STATE: {
				wheelView.smoothScroll(WheelView.ACTION.FLING);
				break;
			}
		}
	}
}
