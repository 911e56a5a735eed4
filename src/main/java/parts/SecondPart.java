package parts;

public final class SecondPart {
}
