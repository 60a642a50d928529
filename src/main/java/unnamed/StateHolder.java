/*
 * Keeps one ViewStateModel, set once in the constructor.
 */
package unnamed;

public final class StateHolder extends BaseStateHolder {
    public final ViewStateModel state;

    public StateHolder(ViewStateModel model) {
        this.state = model;
    }
}
