package R1;

/**
 * Stand-in for a shrunk name: a library callback interface that app/search/SearchDispatcher implements
 * (merged lambdas); its method is among those the class declares for its other interfaces (not
 * identified), so none is declared here.
 */
public interface i_2 {
}
