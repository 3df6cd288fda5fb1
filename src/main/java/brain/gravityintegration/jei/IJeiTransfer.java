package brain.gravityintegration.jei;

public interface IJeiTransfer {
}
