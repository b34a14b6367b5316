// Stand-in for AndroidX WorkManager (R8 name): the policy for existing unique work.
package k4;

public enum m_2 {
    KEEP
}
