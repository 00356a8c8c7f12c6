package j4;

import task.ViewModelTimerTask;

/**
 * task.ViewModelTimerTask under the name ConfigViewModel uses.
 */
public class j_2 extends ViewModelTimerTask {
    public j_2(int kind, Object owner) {
        super(kind, owner);
    }
}
