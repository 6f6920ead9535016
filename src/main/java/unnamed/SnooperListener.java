package unnamed;

/**
 * Callbacks a snooper uses to add its data, to initialize it, and to check whether reporting is
 * enabled.
 */
public interface SnooperListener {
  void addSnooperInfo(Snooper snooper);

  void initSnooper(Snooper snooper);

  boolean isSnooperEnabled();
}
