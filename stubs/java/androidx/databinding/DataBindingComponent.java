/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement with the members this app calls.
 */
package androidx.databinding;

/**
 * Hands binding adapters to generated bindings; this app declares none.
 */
public interface DataBindingComponent {
}
