/*
 * Holds the reply from applyDayTask, and its four id and key fields stay mutable.
 */
package com.zalbelor.meiko.bean

data class AddTaskResult(
    val energy: String,
    val name: String,
    var day_task_apply_id: String,
    var app_id: String,
    var reward_ad_id: String,
    var adv_key: String
)
