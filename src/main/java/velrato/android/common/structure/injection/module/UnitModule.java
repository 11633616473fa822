/*
 * Maps the user's saved unit preferences to concrete units. The length and weight systems are read
 * from VelratoAppBase.prefs, and the unit providers take those systems as parameters, so the graph
 * resolves a system first and then derives the unit from it. No binding is scoped, so each
 * injection reads the preferences again.
 */
package velrato.android.common.structure.injection.module;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.EnergyUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

@Module
public class UnitModule {

    @Provides
    LengthUnitSystem provideLengthUnitSystem() {
        return VelratoAppBase.prefs.usesMetricForLength() ? LengthUnitSystem.METRIC : LengthUnitSystem.IMPERIAL;
    }

    @Provides
    WeightUnitSystem provideWeightUnitSystem() {
        return VelratoAppBase.prefs.usesMetricForWeight() ? WeightUnitSystem.METRIC : WeightUnitSystem.IMPERIAL;
    }

    @Provides
    WeightUnit provideWeightUnit(WeightUnitSystem weightUnitSystem) {
        // Defaults to kilograms; an imperial weight system switches it to pounds.
        WeightUnit weightUnit = WeightUnit.KG;
        if (weightUnitSystem.isImperial()) {
            weightUnit = WeightUnit.LBS;
        }
        return weightUnit;
    }

    @Provides
    DistanceUnit provideDistanceUnit(LengthUnitSystem lengthUnitSystem) {
        // Distance and velocity both follow the length system: metric gives KM and KPH, imperial
        // gives MILES and MPH.
        DistanceUnit distanceUnit = DistanceUnit.KM;
        if (lengthUnitSystem.isImperial()) {
            distanceUnit = DistanceUnit.MILES;
        }
        return distanceUnit;
    }

    @Provides
    VelocityUnit provideVelocityUnit(LengthUnitSystem lengthUnitSystem) {
        VelocityUnit velocityUnit = VelocityUnit.KPH;
        if (lengthUnitSystem.isImperial()) {
            velocityUnit = VelocityUnit.MPH;
        }
        return velocityUnit;
    }

    @Provides
    EnergyUnit provideEnergyUnit() {
        // Energy ignores the preferences and is always kilocalories.
        return EnergyUnit.KCAL;
    }
}
