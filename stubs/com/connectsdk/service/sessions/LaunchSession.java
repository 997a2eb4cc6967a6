// Stand-in for Connect SDK's LaunchSession (the TV library isn't served here): a token for one cast on the
// stand-in TV, handed back to MediaPlayer.closeMedia to end it.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
