package ui;

/**
 * The activity base under the name MainActivity uses.
 */
public abstract class BaseActivity extends base.BaseActivity {
}
