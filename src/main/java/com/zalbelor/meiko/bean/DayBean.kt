/*
 * A mutable task entry whose fields start out as empty strings or false.
 */
package com.zalbelor.meiko.bean

class DayBean {

    var is_finish = false
    var id = ""
    var name = ""
    var button_name = ""
    var num = ""
    var finish_num = ""
    var image = ""
    var desc = ""
}
