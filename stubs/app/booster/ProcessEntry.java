package app.booster;

/** Stand-in: the RAM-booster library's process info (one running process kept by a scan). */
public class ProcessEntry {
    public String processName;
}
