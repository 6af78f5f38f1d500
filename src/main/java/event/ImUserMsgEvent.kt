package event

/**
 * An incoming chat message event, carried by EventViewModel.imUserMsgEvent.
 */
class ImUserMsgEvent
