package heartbeat;

/** Stand-in for Firebase's DefaultHeartBeatController (not served). */
public interface HeartBeatController {
    void registerHeartBeat();
}
