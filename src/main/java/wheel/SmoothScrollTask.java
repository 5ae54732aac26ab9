package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Smooth scroll task
 */
public final class SmoothScrollTask extends TimerTask {

	/**
	 * Wheel view
	 */
	private final WheelView wheelView;
	/**
	 * The total delta Y that wheel will be scrolled
	 */
	private int distance;
	/**
	 * The delta Y that wheel will be scrolled during once frame
	 */
	private int step;
	/**
	 * The left Y, until the zero
	 */
	private int remaining;


	/**
	 * Constructor
	 *
	 * @param wheelView
	 * 		the wheel view
	 * @param distance
	 * 		the total distance
	 */
	public SmoothScrollTask(WheelView wheelView, int distance) {
		this.wheelView = wheelView;
		this.distance = distance;
		remaining = Integer.MAX_VALUE;
		step = 0;
	}

	@Override
	public final void run() {

		// Integer.MAX_VALUE marks the first run, when the whole distance is still left.
		if (remaining == Integer.MAX_VALUE) {
			remaining = distance;

		}
		// Each frame covers 10% of what is left, at least 1, e.g. 100 gives steps 10, 9, 8 and so
		// on.
		step = (int) (remaining * 0.1F);
		if (step == 0) {
			step = remaining < 0 ? -1 : 1;

		}
		// Stops once one pixel or less remains.
		if (Math.abs(remaining) <= 1) {
			wheelView.cancelFuture();
			wheelView.getHandler().sendEmptyMessage(ScrollHandler.MSG_SCROLL_STOP);
			return;
		}
		wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
		//超出范围时撤回本步并停止滚动
		if (!wheelView.isLoop()) {
			float itemHeight = wheelView.getItemHeight();
			float top        = -wheelView.getInitPosition() * itemHeight;
			float bottom     = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
			if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
				// The step that crossed the bound is undone so the wheel stays inside.
				wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
				wheelView.cancelFuture();
				wheelView.getHandler().sendEmptyMessage(ScrollHandler.MSG_SCROLL_STOP);
				return;
			}
		}
		wheelView.getHandler().sendEmptyMessage(ScrollHandler.MSG_INVALIDATE);
		// Counting down only after a step is applied keeps remaining equal to the distance not yet
		// scrolled.
		remaining -= step;
	}
}
