package jsbridge

/**
 * The object the link-check page (traceApp.html) is given as its JavaScript interface.
 */
class TraceJsInterface
