/*
 * Timer task that animates a fling on a WheelView one tick at a time. The first run caps the
 * starting velocity at 2000 either way. Each run then moves the scroll offset by a hundredth of
 * the velocity, bounces off the ends of a non-looping wheel, slows by 20 and posts 1000 so the
 * handler redraws. Once the speed is 20 or less it calls cancelFuture and posts 2000, which
 * ScrollHandler turns into a smooth scroll that settles the wheel.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    private final float  velocity;
    private       float  currentVelocity;
    private final WheelView wheelView;


    public FlingTask(WheelView wheelView, final float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;

        // Integer.MAX_VALUE marks that run has not yet taken the initial velocity.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                currentVelocity = velocity > 0 ? 2000F : -2000F;

            } else {
                currentVelocity = velocity;
            }

        }
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // One hundredth of the velocity, truncated, so 1500 moves the offset by 15 on this tick.
        int i = ((int) (currentVelocity / 100F));
        wheelView.setTotalScrollY((float) (wheelView.getTotalScrollY() - i));

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top        = -wheelView.getInitPosition() * itemHeight;
            float bottom     = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if ((double) wheelView.getTotalScrollY() - itemHeight * 0.25D < (float) top) {
                top = wheelView.getTotalScrollY() + i;

            } else if ((double) wheelView.getTotalScrollY() + itemHeight * 0.25D > (float) bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }

            if (wheelView.getTotalScrollY() <= top) {
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }

        if (currentVelocity < 0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
