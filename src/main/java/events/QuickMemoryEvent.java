package events;

/** EventBus event the main screen subscribes to; it carries nothing. */
public class QuickMemoryEvent {
}
