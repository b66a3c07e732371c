package span

/**
 * One clickable part of a text: [start] to [end] (exclusive), set with the span [flag].
 */
class SpanRange(val start: Int, val end: Int, val flag: Int)
