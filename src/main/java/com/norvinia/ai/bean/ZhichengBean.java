/*
 * Holds twelve lists of enumeration-style entries, one list per category, and every entry type
 * carries the same six text fields: type id, type name, table flag, description, entry id and
 * sequence id. The outer class only stores and hands back list references, so each getter returns
 * exactly what its matching setter was last given, and null before any set. The nested static
 * classes have identical shapes but are separate types, so one category's list cannot be assigned
 * to another category's field without a compile error. No method validates, copies, sorts or
 * derives anything, so the order and consistency of entries depend entirely on whoever fills them.
 */
package com.norvinia.ai.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * There is only the implicit no-argument constructor and no field initialiser, so a fresh instance
 * has all twelve lists null; readers must expect null as well as an empty list.
 */
public class ZhichengBean {
    /**
     * Being static, this one value is shared by every ZhichengBean object rather than held per
     * instance; it is typed by the Robust library's ChangeQuickRedirect and is not read or
     * assigned by any method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fields below are declared in a different order from their accessors, which run
     * alphabetically; match a field to its getter and setter by name, not by position, when adding
     * a category.
     */
    private List<SexEnumBean> sexEnum;
    private List<EducationEnumBean> educationEnum;
    private List<RelationEnumBean> relationEnum;
    private List<PfsnalTitleEnumBean> pfsnalTitleEnum;
    private List<DoctorRankEnumBean> doctorRankEnum;
    private List<AlyOssPathEnumBean> alyOssPathEnum;
    private List<ConfirmedBean> confirmed;
    private List<ContactOneEnumBean> contactOneEnum;
    private List<StarLevelEnumBean> starLevelEnum;
    /**
     * Unlike its neighbours, this field starts with capitals. Under JavaBeans naming, getHRVEnum
     * maps to the property name "HRVEnum" because its first two letters are upper case, so the
     * property name and the field name agree; renaming only one side would break any mapping that
     * matches them by name.
     */
    private List<HRVEnumBean> HRVEnum;
    private List<DiseaseTypeEnumBean> diseaseTypeEnum;
    private List<RemindSettingEnumBean> remindSettingEnum;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents directly.
     */
    public List<AlyOssPathEnumBean> getAlyOssPathEnum() {
        return alyOssPathEnum;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show through the getter; passing null clears the category back to its initial state.
     */
    public void setAlyOssPathEnum(List<AlyOssPathEnumBean> alyOssPathEnum) {
        this.alyOssPathEnum = alyOssPathEnum;
    }

    /**
     * Returns null, not an empty list, when setConfirmed was never called or was given null, so
     * iterate only after a null check.
     */
    public List<ConfirmedBean> getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(List<ConfirmedBean> confirmed) {
        this.confirmed = confirmed;
    }

    public List<ContactOneEnumBean> getContactOneEnum() {
        return contactOneEnum;
    }

    public void setContactOneEnum(List<ContactOneEnumBean> contactOneEnum) {
        this.contactOneEnum = contactOneEnum;
    }

    public List<DiseaseTypeEnumBean> getDiseaseTypeEnum() {
        return diseaseTypeEnum;
    }

    public void setDiseaseTypeEnum(List<DiseaseTypeEnumBean> diseaseTypeEnum) {
        this.diseaseTypeEnum = diseaseTypeEnum;
    }

    public List<DoctorRankEnumBean> getDoctorRankEnum() {
        return doctorRankEnum;
    }

    public void setDoctorRankEnum(List<DoctorRankEnumBean> doctorRankEnum) {
        this.doctorRankEnum = doctorRankEnum;
    }

    public List<EducationEnumBean> getEducationEnum() {
        return educationEnum;
    }

    public void setEducationEnum(List<EducationEnumBean> educationEnum) {
        this.educationEnum = educationEnum;
    }

    public List<HRVEnumBean> getHRVEnum() {
        return HRVEnum;
    }

    public void setHRVEnum(List<HRVEnumBean> HRVEnum) {
        this.HRVEnum = HRVEnum;
    }

    public List<PfsnalTitleEnumBean> getPfsnalTitleEnum() {
        return pfsnalTitleEnum;
    }

    public void setPfsnalTitleEnum(List<PfsnalTitleEnumBean> pfsnalTitleEnum) {
        this.pfsnalTitleEnum = pfsnalTitleEnum;
    }

    public List<RelationEnumBean> getRelationEnum() {
        return relationEnum;
    }

    public void setRelationEnum(List<RelationEnumBean> relationEnum) {
        this.relationEnum = relationEnum;
    }

    public List<RemindSettingEnumBean> getRemindSettingEnum() {
        return remindSettingEnum;
    }

    public void setRemindSettingEnum(List<RemindSettingEnumBean> remindSettingEnum) {
        this.remindSettingEnum = remindSettingEnum;
    }

    /**
     * If the same list object was passed to setters on two beans, both beans return that one list,
     * and a change made through either is seen by both.
     */
    public List<SexEnumBean> getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(List<SexEnumBean> sexEnum) {
        this.sexEnum = sexEnum;
    }

    public List<StarLevelEnumBean> getStarLevelEnum() {
        return starLevelEnum;
    }

    /**
     * Replaces the whole list in one step; there is no method to add or remove single entries, so
     * partial updates have to go through the list returned by the getter.
     */
    public void setStarLevelEnum(List<StarLevelEnumBean> starLevelEnum) {
        this.starLevelEnum = starLevelEnum;
    }

    /**
     * One entry of the star-level list. Because it is a static nested class, it can be created on
     * its own without an enclosing ZhichengBean, and each entry holds no link back to the bean or
     * list that contains it.
     */
    public static class StarLevelEnumBean {
        /**
         * This static field is separate from the outer class's field of the same name; each of the
         * twelve nested types declares its own, so setting one leaves the others untouched.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        /**
         * Stored as text, not as a boolean, and nothing here interprets it, so any check on it has
         * to compare against the exact string value that was supplied.
         */
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returned as a string exactly as stored; an id such as "07" keeps its leading zero here,
         * while parsing it to a number would make it equal to "7".
         */
        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Has the same six fields as StarLevelEnumBean, but the types share no superclass or
     * interface, so code that handles entries generically has to be written for each type or work
     * through reflection.
     */
    public static class SexEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Holds one entry of remindSettingEnum; since no constructor takes values, every field stays
     * null until its setter is called.
     */
    public static class RemindSettingEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Does not override equals or hashCode, so two entries with identical field values count as
     * different objects in a set or map, and List.contains finds only the very same instance.
     */
    public static class RelationEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Also has no toString override, so logging an entry prints the class name and a hash code
     * rather than its field values.
     */
    public static class PfsnalTitleEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Element type for the outer HRVEnum list; its own fields follow the ordinary lower-case
     * naming, unlike the outer field that holds the list.
     */
    public static class HRVEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Every field can be changed through a setter, so an entry object placed in more than one list
     * changes in all of those lists at once.
     */
    public static class EducationEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Implements no interface at all, Serializable included, so standard Java object serialisation
     * rejects it; the outer ZhichengBean likewise implements none.
     */
    public static class DoctorRankEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    public static class DiseaseTypeEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        /**
         * Kept as a String, so ordering entries by it as text compares character by character:
         * "10" sorts before "2". A numeric order needs the value parsed first, which fails on null
         * or on a non-digit value.
         */
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Nothing stops the same ContactOneEnumBean, or two entries with equal fields, from appearing
     * twice in the list, since neither the bean nor its setters check for duplicates.
     */
    public static class ContactOneEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Unlike the other nested types, its name has no Enum suffix, and neither does the outer field
     * confirmed; its six fields and accessors still match the other entry types one for one.
     */
    public static class ConfirmedBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }

    /**
     * Entry type for alyOssPathEnum, with the same six string fields and plain accessors as every
     * other nested type in this class.
     */
    public static class AlyOssPathEnumBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        private String hasTable;
        private String description;
        private String enumId;
        private String sequenceId;

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }

        public String getEnumTypeName() {
            return enumTypeName;
        }

        public void setEnumTypeName(String enumTypeName) {
            this.enumTypeName = enumTypeName;
        }

        public String getHasTable() {
            return hasTable;
        }

        public void setHasTable(String hasTable) {
            this.hasTable = hasTable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnumId() {
            return enumId;
        }

        public void setEnumId(String enumId) {
            this.enumId = enumId;
        }

        public String getSequenceId() {
            return sequenceId;
        }

        /**
         * Accepts any string, null or empty included, without checks; an entry's position within
         * its list comes from the list's own order, not from this value.
         */
        public void setSequenceId(String sequenceId) {
            this.sequenceId = sequenceId;
        }
    }
}
