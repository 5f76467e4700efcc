/*
 * Declares an empty abstract type with no members of its own.
 */
package app.threats.state;

public abstract class ThreatStatus {
}
