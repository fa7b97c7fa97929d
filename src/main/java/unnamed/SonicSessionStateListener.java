package unnamed;

import android.os.Bundle;

public class SonicSessionStateListener implements SonicSession.a {
    public final SonicEngine host;

    public SonicSessionStateListener(SonicEngine sonicEngine) {
        this.host = sonicEngine;
    }

    @Override
    public void a(SonicSession sonicSession, int oldState, int newState, Bundle result) {
        // Every transition is logged at level 3, even ones that leave the engine unchanged.
        SonicUtils.log("SonicSdk_SonicEngine", 3, "onSessionStateChange:session(" + sonicSession.w + ") from state " + oldState + " -> " + newState);
        // state 1 registers the session with the engine, state 3 removes it again
        switch (newState) {
            case 1:
                // Registration and removal both use sonicSession.t as the key, so the two must
                // agree.
                SonicEngine.a(host).put(sonicSession.t, sonicSession);
                break;
            case 3:
                SonicEngine.a(host).remove(sonicSession.t);
                break;
            // Any other state leaves the engine's sessions untouched.
            default:
                break;
        }
    }
}
