package college;

/**
 * One entry of the college search list: its id (null for the empty choice) and its name.
 */
public final class CollegeItem {
    private final Integer id;
    private final String name;

    public CollegeItem(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
