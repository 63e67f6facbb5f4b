package ports;

public interface PortResolver {
    int resolvePort();
}
