package com.prinevel.provincialagent.activity.newproducts;

/**
 * The recorder under the name its callers start it by (VideoListActivity, GylSpecificationSettingActivity,
 * OrderCustomeApplyAfterSalesActivity): it is VideoRecordActivity, which returns the recording as
 * the "path" extra with "C" true, as those callers read it.
 */
public class RecordVideoActivity extends VideoRecordActivity {
}
