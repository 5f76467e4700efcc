package app.firstflow.di;

/**
 * Empty abstract class with no members, state or behavior.
 */
public abstract class FirstFlowComponent {
}
