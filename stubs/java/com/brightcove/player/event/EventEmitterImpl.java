// Stand-in for the Brightcove player SDK's event bus (the SDK is not served).
package com.brightcove.player.event;

public class EventEmitterImpl implements EventEmitter {
}
