/*
 * Creates one model loader from the shared MultiModelLoaderFactory.
 */
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader createModelLoader(MultiModelLoaderFactory factory);
}
