/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package se.selnedor.asthmatuner.model.repository;

public abstract class BaseRepository {

  public BaseRepository() {}
}
