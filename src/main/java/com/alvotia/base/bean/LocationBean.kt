package com.alvotia.base.bean

import java.io.Serializable

/**
 * The city the device was located in (AppViewModel / EventViewModel).
 */
class LocationBean : Serializable
