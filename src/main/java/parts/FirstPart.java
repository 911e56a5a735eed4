package parts;

public final class FirstPart {
}
