// Stand-in for ConstraintLayout's solver cache (renamed package).
package constraintlayout.solver;

public class SolverCache {
}
