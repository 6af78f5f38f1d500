package com.alvotia.base.bean

import java.io.Serializable

/**
 * A place picked on the map (EventViewModel.ImSelectlocationBean).
 */
class TxLocationPoiBean : Serializable
