// Stand-in for the Fabric loader's ModContainer: a loaded mod and the files it ships.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

public interface ModContainer {
    Optional<Path> findPath(String file);
}
