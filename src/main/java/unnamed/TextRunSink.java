package unnamed;

public abstract class TextRunSink {
    public abstract void drawRun(String word);
}
