/*
 * Declares an abstract base class whose only constructor does nothing.
 */
package app.battery.state2;

public abstract class BatteryEntry {
    public BatteryEntry() {
    }
}
