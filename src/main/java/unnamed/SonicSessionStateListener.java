package unnamed;

import android.os.Bundle;

public class SonicSessionStateListener implements SonicSession.Callback {
    public final SonicEngine host;

    public SonicSessionStateListener(SonicEngine sonicEngine) {
        this.host = sonicEngine;
    }

    @Override
    public void onSessionStateChange(SonicSession sonicSession, int oldState, int newState, Bundle result) {
        // Every transition is logged at level 3, even ones that leave the engine unchanged.
        SonicUtils.log("SonicSdk_SonicEngine", 3, "onSessionStateChange:session(" + sonicSession.sId + ") from state " + oldState + " -> " + newState);
        // state 1 registers the session with the engine, state 3 removes it again
        switch (newState) {
            case 1:
                // Registration and removal both use sonicSession.id as the key, so the two must
                // agree.
                host.runningSessions.put(sonicSession.id, sonicSession);
                break;
            case 3:
                host.runningSessions.remove(sonicSession.id);
                break;
            // Any other state leaves the engine's sessions untouched.
            default:
                break;
        }
    }
}
