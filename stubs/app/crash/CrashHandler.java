// Stand-in: the crash library's static API under another renamed name (same as crash.CrashHandler).
package app.crash;

public class CrashHandler extends crash.CrashHandler {
}
