/*
 * Defines the CPU screen's one-off events; Navigate is the only kind.
 */
package app.boost.cpu

sealed class CpuEvent {
    // Carries a message (text or string resource) that the fragment shows as a toast.
    class Navigate(val message: Any?) : CpuEvent()
}
