package unnamed;

/**
 * Presenter contract of the clock-in result screen.
 */
public interface ClockResultContract extends Presenter {

    void showResult();
}
