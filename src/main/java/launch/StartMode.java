package launch;

/** How the purchase page was opened: from the splash on the first start or a later one, or from inside the app. */
public enum StartMode {
    FirstStart, NoFirstStart, Inner
}
