/*
 * Holds a family lookup result made of three member lists, data, father and mother, plus message
 * and error text. No field carries a name annotation, so under Gson's default naming each Java
 * field name, including error_message, is also its JSON key.
 */
package app.kyc2;

import java.util.List;

public final class FamilyResponse {
    private List<FamilyMember> data;
    /**
     * Unlike the other fields, error_message has a getter but no setter, so only reflection-based
     * deserialization can fill it.
     */
    private String error_message;
    private List<FamilyMember> father;
    private String message;
    private List<FamilyMember> mother;

    public List<FamilyMember> getData() {
        return data;
    }

    public String getError_message() {
        return error_message;
    }

    public List<FamilyMember> getFather() {
        return father;
    }

    public String getMessage() {
        return message;
    }

    public List<FamilyMember> getMother() {
        return mother;
    }

    public void setData(List<FamilyMember> data) {
        this.data = data;
    }

    public void setFather(List<FamilyMember> father) {
        this.father = father;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMother(List<FamilyMember> mother) {
        this.mother = mother;
    }

    /**
     * Members expose only getters, so id, msg and name can be set only reflectively, as a JSON
     * library does. id is a primitive int and reads 0 when its key is absent.
     */
    public final class FamilyMember{

        private int id;
        private String msg;
        private String name;

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }
    }
}
