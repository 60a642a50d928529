package unnamed;

// Marks the screen that takes purchase results.
public interface PurchasesListener {
}
