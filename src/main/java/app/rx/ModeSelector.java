package app.rx;

public interface ModeSelector<T> extends SimpleQueue<T> {
    // Mode flags; MODE_EITHER is MODE_FIRST | MODE_SECOND.
    int MODE_NONE = 0;
    int MODE_FIRST = 1;
    int MODE_SECOND = 2;
    int MODE_EITHER = 3;
    /**
     * Sits in its own bit, so it combines with the others: MODE_EITHER | MODE_EXTRA = 7.
     */
    int MODE_EXTRA = 4;

    int selectMode(int requestedMode);
}
