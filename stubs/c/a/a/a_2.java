// Stand-in for an obfuscated library type (the type of TestSpeedActivity's unused disposable field).
package c.a.a;

public interface a_2 {
}
