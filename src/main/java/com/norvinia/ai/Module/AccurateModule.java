/*
 * Holds thirteen lists of lookup entries together in one mutable object, with no logic beyond
 * storing and returning references. Twelve lists carry flat entries of text fields (id, sequence,
 * description and similar), and the last carries provinces that each hold a list of cities. Data
 * comes in only through the setters and goes out only through the getters. No method validates,
 * sorts, copies or defaults anything. The only order the code needs is to set a list before
 * reading it, because an unset list reads back as null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves all thirteen list
 * fields null. Each getter returns null until its matching setter has been called.
 */
public class AccurateModule {

    /**
     * Being static, this is one slot per class, shared by every instance; no code in this class
     * assigns it. Each nested class below declares its own field of the same name, so each one is
     * a separate slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared apart from the other lists, and its element type has a different shape: it has
     * enumCode, and it lacks enumTypeName and hasTable.
     */
    private List<ProfessionEnumBean> professionEnum;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what every later caller of this getter sees.
     */
    public List<ProfessionEnumBean> getProfessionEnum() {
        return professionEnum;
    }

    /**
     * Stores the given reference as is: null, an empty list, duplicate entries, or a list the
     * caller keeps changing are all kept without checks.
     */
    public void setProfessionEnum(List<ProfessionEnumBean> professionEnum) {
        this.professionEnum = professionEnum;
    }

    /**
     * The eleven lists from here through starLevelEnum have element types with identical fields.
     * They are still distinct types, and Java generics are invariant, so a List<SexEnumBean>
     * cannot be passed where a List<RelationEnumBean> is expected without building a new list.
     */
    private List<AlyOssPathEnumBean> alyOssPathEnum;
    private List<ConfirmedBean> confirmed;
    private List<ContactOneEnumBean> contactOneEnum;
    private List<DiseaseTypeEnumBean> diseaseTypeEnum;
    private List<DoctorRankEnumBean> doctorRankEnum;
    private List<EducationEnumBean> educationEnum;
    private List<PfsnalTitleEnumBean> pfsnalTitleEnum;
    private List<RelationEnumBean> relationEnum;
    private List<RemindSettingEnumBean> remindSettingEnum;
    private List<SexEnumBean> sexEnum;
    private List<StarLevelEnumBean> starLevelEnum;
    /**
     * Only this list has elements that themselves contain a list, which gives a two-level
     * province-to-city tree.
     */
    private List<ProvinceListBean> provinceList;

    public List<AlyOssPathEnumBean> getAlyOssPathEnum() {
        return alyOssPathEnum;
    }

    /**
     * Replacing the list here does not touch any reference a caller obtained earlier from the
     * getter; that caller keeps reading the old list.
     */
    public void setAlyOssPathEnum(List<AlyOssPathEnumBean> alyOssPathEnum) {
        this.alyOssPathEnum = alyOssPathEnum;
    }

    /**
     * This is the one list getter without the Enum suffix in its name, though its element type has
     * the same six fields as its neighbours.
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

    /**
     * Passing null here makes the getter return null rather than an empty list, so code that loops
     * over the result must check for null first.
     */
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

    public List<SexEnumBean> getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(List<SexEnumBean> sexEnum) {
        this.sexEnum = sexEnum;
    }

    public List<StarLevelEnumBean> getStarLevelEnum() {
        return starLevelEnum;
    }

    public void setStarLevelEnum(List<StarLevelEnumBean> starLevelEnum) {
        this.starLevelEnum = starLevelEnum;
    }

    /**
     * Reaching a city takes two hops, getProvinceList().get(i).getCityList().get(j), and either
     * list along the way may be null or shorter than the index used.
     */
    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceListBean> provinceList) {
        this.provinceList = provinceList;
    }

    /**
     * Static nested, so entries can be created on their own without any AccurateModule instance.
     * It holds five text fields and overrides no Object methods.
     */
    public static class ProfessionEnumBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumId;
        /**
         * Held as text, so comparing two values as strings puts "10" before "9"; a numeric order
         * needs the values parsed first.
         */
        private String sequenceId;
        /**
         * Among all the entry types in this class, only this one carries an enumCode field.
         */
        private String enumCode;
        private String description;

        /**
         * The accessors appear in a different order from the fields. This has no effect, because
         * each pair reads and writes only its own field.
         */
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

        public String getEnumCode() {
            return enumCode;
        }

        public void setEnumCode(String enumCode) {
            this.enumCode = enumCode;
        }

        public String getEnumTypeId() {
            return enumTypeId;
        }

        public void setEnumTypeId(String enumTypeId) {
            this.enumTypeId = enumTypeId;
        }
    }

    /**
     * This type and the ten that follow repeat the same six fields but share no supertype or
     * interface. Code that treats them alike must therefore be written once per type.
     */
    public static class AlyOssPathEnumBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String enumTypeId;
        private String enumTypeName;
        /**
         * Kept as text rather than a boolean, so any test on it is a string comparison, and the
         * value is null when it was never set.
         */
        private String hasTable;
        private String description;
        /**
         * Identifiers are Strings, so matching two entries needs equals; == compares references
         * and can fail for equal text.
         */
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
     * Neither equals nor hashCode is overridden. Two entries with the same enumId are therefore
     * different keys in a set or map, and list contains or remove match only the very same object.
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
     * No toString override, so concatenating or logging an entry prints the class name and hash
     * code, not its description; read getDescription explicitly for display.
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
     * Entries are mutable. A setter called on an element obtained through the outer getter changes
     * that element for every holder of the same list.
     */
    public static class DiseaseTypeEnumBean {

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
     * Implements no interface, so it is neither Serializable nor Comparable. Sorting needs an
     * explicit comparator, for example on sequenceId, subject to the string-order caveat above.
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

    /**
     * All fields are private and start as null; code outside the class reaches them only through
     * these accessors.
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
     * Same six-field shape as its neighbours. Renaming a field here also renames the matching bean
     * property, so the getter and setter names must change with it to stay a pair.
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
     * Holds text values only; no field here is numeric or typed, so any conversion is left to the
     * caller.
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
     * Like its siblings, an unset field reads back as null rather than an empty string.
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
     * Separate from the other entry types, even though its fields are identical; a value of this
     * type cannot be assigned to a variable of a sibling type.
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
     * The last of the eleven identical flat entry types; the province type that follows has a
     * different shape.
     */
    public static class StarLevelEnumBean {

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
     * Carries geo fields instead of enum fields, and is the only entry type here with a child
     * list.
     */
    public static class ProvinceListBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String geoId;
        private String geoName;
        private String geoTypeId;
        /**
         * Its element type is nested inside this class, so outside code names it as
         * AccurateModule.ProvinceListBean.CityListBean.
         */
        private List<CityListBean> cityList;

        public String getGeoId() {
            return geoId;
        }

        public void setGeoId(String geoId) {
            this.geoId = geoId;
        }

        public String getGeoName() {
            return geoName;
        }

        public void setGeoName(String geoName) {
            this.geoName = geoName;
        }

        public String getGeoTypeId() {
            return geoTypeId;
        }

        public void setGeoTypeId(String geoTypeId) {
            this.geoTypeId = geoTypeId;
        }

        /**
         * Returns the live child list, or null if it was never set. A province with no cities may
         * show up as either null or an empty list, so callers should handle both.
         */
        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        /**
         * Has the same three geo fields as a province but no child list, so the tree ends here at
         * two levels.
         */
        public static class CityListBean {

            /**
             * A separate static slot from the one in the enclosing province type.
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            private String geoId;
            private String geoName;
            private String geoTypeId;

            public String getGeoId() {
                return geoId;
            }

            public void setGeoId(String geoId) {
                this.geoId = geoId;
            }

            public String getGeoName() {
                return geoName;
            }

            public void setGeoName(String geoName) {
                this.geoName = geoName;
            }

            public String getGeoTypeId() {
                return geoTypeId;
            }

            public void setGeoTypeId(String geoTypeId) {
                this.geoTypeId = geoTypeId;
            }
        }
    }
}
