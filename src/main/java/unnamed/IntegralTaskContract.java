package unnamed;

import com.elvatix.luck.happywork.bean.TaskBean;

/**
 * Presenter contract of the points task list.
 */
public interface IntegralTaskContract extends Presenter {

    void start();

    void completeTask(TaskBean task);

    void loadTasks();

    void checkAuthentication();
}
