package unnamed;

/**
 * View contract of the job intention form.
 */
public interface JobIntentionView extends BaseView {

    void setJobIntention(String value);

    void setJobStructure(String value);

    void setJobAddress(String value);

    void showJobInfo(String jobIntention, String jobAddress, String jobStructure);
}
